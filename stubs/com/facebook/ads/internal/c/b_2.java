// Stand-in for the ad SDK's threshold checker (kept under this name): given values through a(double),
// it tells the subclass a(above) whenever the value moves to the other side of the threshold.
// Moves no larger than the tolerance are ignored.
package com.facebook.ads.internal.c;

public abstract class b_2 {
    private final double threshold;
    private final double tolerance;
    private double value;
    private boolean above;

    protected b_2(double threshold, double initialValue, double tolerance, boolean initiallyAbove) {
        this.threshold = threshold;
        this.value = initialValue;
        this.tolerance = tolerance;
        this.above = initiallyAbove;
    }

    public final void a(double newValue) {
        if (Math.abs(newValue - value) <= tolerance) {
            return;
        }
        value = newValue;
        boolean nowAbove = newValue > threshold;
        if (nowAbove != above) {
            above = nowAbove;
            a(nowAbove);
        }
    }

    protected abstract void a(boolean above);
}
