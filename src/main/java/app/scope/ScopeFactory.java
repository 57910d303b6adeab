package app.scope;

import app.extras.c_2;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;

import v4.e_2;

import w5.k_2;

import x4.a_2;

public final class ScopeFactory implements v0_2 {
    /**
     * Stateless, so one shared instance serves every request; extras are ignored.
     */
    public static final ScopeFactory instance = new ScopeFactory();

    @Override
    public t0_2 c(e_2 kClass, c_2 extras) {
        return a_2.p(k_2.w(kClass));
    }
}
