/*
 * Stateless singleton implementing v0_2 whose c ignores extras and builds the ViewModel only from
 * kClass, through k_2.w and then a_2.p.
 */
package app.scope;

import app.extras.CreationExtras;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v0_2;

import v4.e_2;

import w5.k_2;

import x4.a_2;

public final class ScopeFactory implements v0_2 {
    public static final ScopeFactory instance = new ScopeFactory();

    @Override
    public ViewModel c(e_2 kClass, CreationExtras extras) {
        return a_2.p(k_2.w(kClass));
    }
}
