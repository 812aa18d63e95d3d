/*
 * Exercises the app's request path, BaseModel.subscribe with ProgressObserver, against an
 * HttpServer made for each test whose every answer is the JSON held in reply, and checks RxBus
 * delivery. Each test points the app's saved server address at that server; send then issues one
 * feedback request and collects the listener's onNext and onError calls into results and errors.
 * The tests expect the status field of the reply to decide which list gets the call, and a stopped
 * server to show the connection-error path and its toast.
 */
package com.DorreZo.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.DorreZo.healthGuest.activity.user.RegisterActivity;
import com.DorreZo.healthGuest.model.FeedbackModel;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.databinding.ToastLayoutBinding;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.kw.rxbus.RxBus;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** BaseModel.subscribe and ProgressObserver against a local server answering what each case sets; RxBus. */
public class BaseRulesTest extends AppHarness {
    private HttpServer local;
    /**
     * Written by the test thread before each request and read by the server's handler thread, so
     * it is volatile.
     */
    private volatile String reply;
    private final List<Object> results = new ArrayList<>();
    private final List<ExceptionHandle.ResponeThrowable> errors = new ArrayList<>();

    @Before
    public void pointAppAtLocalServer() throws IOException {
        // Port 0 lets the system pick a free loopback port; the port read back below becomes the
        // app's server address, which initLocalConfigure then reloads, replacing the address
        // AppHarness set for the shared server.
        local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers HTTP 200 with the current reply, so each case tests how the app reads
        // the JSON status, not the HTTP status.
        local.createContext("/", ex -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        local.start();
        SharedPreferencesUtils.setStringValue(context(), "server_ip_address_port", "http://127.0.0.1:" + local.getAddress().getPort() + "/");
        App.initLocalConfigure();
    }

    @After
    public void stopLocalServer() {
        local.stop(0);
    }

    /** Sends feedback through the app's model with a loading dialog, and waits until the dialog closes. */
    private void send(Activity activity, String answer) {
        reply = answer;
        // Both lists are cleared on each call, so the assertions after a send see only that
        // request's callbacks, and errors.get(0) is always this request's error.
        results.clear();
        errors.clear();
        // The true argument asks for the loading dialog this helper waits on; upstream -> upstream
        // passes the observable through unchanged.
        new FeedbackModel().commitFeedback(activity, "/member/feedback", PHONE, "很好", true, upstream -> upstream,
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        results.add(result);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        errors.add(e);
                    }
                });
        // Idling runs the main-thread work queued by the call, so the loading dialog is already
        // shown when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no loading dialog", dialog);
        // The dialog closing marks the end of the request, so results and errors are read only
        // after that.
        waitUntil("loading dialog closed", () -> !dialog.isShowing());
    }

    @Test
    public void statusDecidesWhereTheAnswerGoes() {
        Activity activity = launch(RegisterActivity.class);

        // Status 100 is the success case: one onNext carrying the whole BaseResponse, whose Msg
        // comes back through getMsg.
        send(activity, "{\"Msg\":\"成功\",\"status\":100,\"data\":{\"id\":7}}");
        assertEquals(1, results.size());
        assertEquals("成功", ((BaseResponse<?>) results.get(0)).getMsg());
        assertTrue(errors.isEmpty());

        // Any other status is expected in onError with the status as code and Msg as message, here
        // code -1.
        send(activity, "{\"Msg\":\"内容不能为空\",\"status\":-1}");
        assertTrue(results.isEmpty());
        assertEquals(1, errors.size());
        assertEquals(-1, errors.get(0).code);
        assertEquals("内容不能为空", errors.get(0).message);

        // The two token statuses take the same onError route, with code and message taken from the
        // reply.
        for (int status : new int[]{-101, -102}) {
            send(activity, "{\"Msg\":\"token无效\",\"status\":" + status + "}");
            assertTrue(results.isEmpty());
            assertEquals(status, errors.get(0).code);
            assertEquals("token无效", errors.get(0).message);
        }
    }

    @Test
    public void failedConnectionReachesOnError() {
        Activity activity = launch(RegisterActivity.class);
        // Stopping the server before the request makes the connection fail, so the error's cause
        // is a ConnectException.
        local.stop(0);
        send(activity, "{}");
        assertTrue(results.isEmpty());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).getCause() instanceof ConnectException);
        // ExceptionHandle maps that cause to the same message the app shows in its toast layout.
        assertEquals("连接失败", ExceptionHandle.handleException(errors.get(0)).message);
        assertEquals("连接失败", text(ToastLayoutBinding.bind(ShadowToast.getLatestToast().getView()).message));
    }

    @Test
    public void rxBusDeliversRegisteredEventsOnMainThreadUntilUnregistered() throws InterruptedException {
        List<Integer> received = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        // Registration is by event class, so only RxBusUpdateEvent instances reach this lambda,
        // which records each event's type and the thread it ran on.
        Disposable registration = RxBus.getInstance().register(RxBusUpdateEvent.class, event -> {
            threads.add(Thread.currentThread());
            received.add(event.messageType);
        });
        // Both sends come from another thread: the plain string must not reach the handler, and
        // the update event must be handed over to the main thread.
        Thread sender = new Thread(() -> {
            RxBus.getInstance().send("not an update event");
            RxBus.getInstance().send(new RxBusUpdateEvent<>(RxBusUpdateEvent.USER_INFO_MODIFY));
        });
        sender.start();
        sender.join();
        // waitUntil idles the main looper on each pass, which is where the delivery runs.
        waitUntil("event", () -> !received.isEmpty());
        assertEquals(List.of(RxBusUpdateEvent.USER_INFO_MODIFY), received);
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));

        // After unregister a later event is not delivered; idling the looper first makes sure a
        // queued delivery would already have run.
        RxBus.getInstance().unregister(registration);
        RxBus.getInstance().send(new RxBusUpdateEvent<>(RxBusUpdateEvent.LOGOUT_MESSAGE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(RxBusUpdateEvent.USER_INFO_MODIFY), received);
        assertTrue(registration.isDisposed());
    }
}
