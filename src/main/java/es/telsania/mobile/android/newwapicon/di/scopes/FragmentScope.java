/*
 * Runtime-retained javax.inject scope annotation; Dagger keeps one instance of each binding marked
 * with it per component carrying the same scope.
 */
package es.telsania.mobile.android.newwapicon.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
