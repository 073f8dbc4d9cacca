// Stand-in for the ad SDK's load-complete callback (kept under this name): a() is called once the content has loaded.
package com.google.android.gms.flags.impl;

public abstract class a_2 {
    public abstract void a();
}
