/*
 * Holds the subject that UserDetails pushes LOGIN and LOGOUT into, and exposes it to subscribers
 * as an observable.
 */
@file:JvmName("UserDetailsKt")

package com.zoho.backstage.model.userDetails

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AuthState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.deferObservable
import unnamed.isLoggedIn

internal val loginPublisher = PublishSubject.create<AuthState>()

// Emits the current login state first, then every later change.
val LOGIN_OBSERVABLE
    get() = loginPublisher
            .startWith(Observable.defer {
                // defer reads isLoggedIn when each subscriber subscribes, not when the property is
                // read; each access of the getter builds a new stream.
                deferObservable(if (isLoggedIn()) {
                    AuthState.LOGIN
                } else {
                    AuthState.LOGOUT
                })
            })
            .observeOn(AndroidSchedulers.mainThread())
