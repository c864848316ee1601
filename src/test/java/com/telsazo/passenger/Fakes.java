package com.telsazo.passenger;

import com.google.gson.Gson;
import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.dialog.DialogData;
import com.telsazo.common.util.placeholder.PlaceholderData;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/** Mock-free fakes for presenter tests: repositories answering from a function, a view noting its calls. */
public final class Fakes {

    private Fakes() {
    }

    public static <T> T answering(Class<T> type, Function<Method, Object> answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer.apply(method)));
    }

    /**
     * A view noting "method argument" for each call (dialogs and placeholders by their message), and the
     * arguments of each method's last call.
     */
    public static <T> T view(Class<T> type, List<String> calls, Map<String, Object[]> lastArgs) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            lastArgs.put(method.getName(), args);
            Object arg = args == null ? "" : args[0];
            if (arg instanceof DialogData) arg = ((DialogData) arg).getMessage();
            if (arg instanceof PlaceholderData) arg = ((PlaceholderData) arg).getMessage();
            calls.add((method.getName() + " " + arg).trim());
            return null;
        }));
    }

    /** Strings giving each text as its member's name (and its first argument). */
    public static Strings strings() {
        return Strings.class.cast(Proxy.newProxyInstance(Strings.class.getClassLoader(), new Class<?>[]{Strings.class},
                (proxy, method, args) -> {
                    String name = method.getName().replaceFirst("^get(.)", "$1");
                    return Character.toLowerCase(name.charAt(0)) + name.substring(1) + (args == null ? "" : " " + args[0]);
                }));
    }

    public static SchedulerProvider now() {
        return answering(SchedulerProvider.class, method -> Schedulers.trampoline());
    }

    public static ErrorHandler errorHandler() {
        return new ErrorHandler(strings(), answering(Logger.class, method -> null), new Gson(), () -> Unit.INSTANCE);
    }
}
