// Stand-in for the ad SDK's event base type (kept under this name): events are told apart by class.
package com.facebook.ads.internal.m;

public abstract class e {
}
