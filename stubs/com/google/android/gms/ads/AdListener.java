// Stand-in for the mobile ads SDK's ad listener, not the SDK: the callbacks that the app
// overrides, each doing nothing here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
