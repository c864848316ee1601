/*
 * SignIn gets a UserRepository built as a dynamic proxy that records the called method's name and
 * arguments in called and answers with a Single that never emits, so only whether and how the
 * repository is reached is checked. Invalid input must fail with InvalidFieldsException holding
 * just the bad field's id.
 */
package com.telsazo.user;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import io.reactivex.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SignInTest {
    private String called;
    private final SignIn signIn = new SignIn((UserRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{UserRepository.class}, (proxy, method, args) -> {
                called = method.getName() + Arrays.asList(args);
                return Single.never();
            }));

    @Test
    public void goodEmailAndPasswordReachTheRepository() {
        signIn.execute("ana@example.com", "secret", "app_passenger").test().assertNoErrors();
        assertEquals("signInPassenger[ana@example.com, secret]", called);
    }

    @Test
    public void badFieldsFailWithTheirIdsBeforeTheRepository() {
        assertInvalid(UserFields.EMAIL, "", "secret");
        assertInvalid(UserFields.EMAIL, "ana.example.com", "secret");
        assertInvalid(UserFields.PASSWORD, "ana@example.com", "");
        assertNull(called);
    }

    private void assertInvalid(int field, String email, String password) {
        // Each input has one bad field, so exactly one id is expected; the cast throws
        // ClassCastException if the error is of another type.
        Throwable error = signIn.execute(email, password, "app_passenger").test().errors().get(0);
        assertEquals(Collections.singleton(field), ((InvalidFieldsException) error).getFields());
    }
}
