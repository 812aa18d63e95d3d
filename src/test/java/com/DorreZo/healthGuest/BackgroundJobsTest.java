/*
 * Checks two app-wide services that run outside any screen: reporting an uncaught exception on a
 * worker thread to the server, and the greenDAO session held by the App object. The crash test
 * starts the app first, then polls the shared server's crash log until a report with its own
 * message appears. The DAO test needs no server and works directly on the application's session.
 */
package com.DorreZo.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.baseui.dao.DaoSession;
import com.app.baseui.dao.UserContactsBeanDao;
import com.app.baseui.enity.UserContactsBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BackgroundJobsTest extends AppHarness {

    /** An uncaught exception on a thread goes through CrashHandler and App.uploadException to the server. */
    @Test
    public void uncaughtExceptionIsReportedToServer() throws InterruptedException {
        startApp();
        // The nanoTime suffix makes the message unique, so a report left on the shared server by
        // an earlier test can't satisfy the wait below.
        String message = "crash from BackgroundJobsTest " + System.nanoTime();
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        }, "crashing-worker");
        thread.start();
        // join only means the worker has died; the report reaches the server later, so the next
        // line polls for it instead of reading it at once.
        thread.join();
        waitUntil("crash report", () -> server.crashReports().stream().anyMatch(log -> log.contains(message)));
        String log = server.crashReports().stream().filter(l -> l.contains(message)).findFirst().get();
        assertTrue(log.contains("thread: crashing-worker"));
        assertTrue(log.contains("java.lang.IllegalStateException: " + message));
    }

    /** The database App opens stores contacts through greenDAO, keyed by rowId. */
    @Test
    public void daoSessionInsertsLoadsAndDeletesContacts() {
        DaoSession session = ((App) RuntimeEnvironment.getApplication()).getDaoSession();
        UserContactsBeanDao dao = session.getUserContactsBeanDao();
        UserContactsBean bean = new UserContactsBean();
        bean.setNumber("13800000009");
        bean.setPeopleName("张三");
        bean.setDepartmentId(7);
        // insert returns the new row id and is expected to write it back into the bean as well.
        long rowId = dao.insert(bean);
        assertEquals(Long.valueOf(rowId), bean.getRowId());

        // detachAll clears greenDAO's identity cache, so load must read the row from the database
        // instead of handing back the same bean instance.
        dao.detachAll();
        UserContactsBean loaded = dao.load(rowId);
        assertNotNull(loaded);
        assertEquals(Long.valueOf(rowId), loaded.getRowId());
        assertEquals("13800000009", loaded.getNumber());
        assertEquals("张三", loaded.getPeopleName());
        assertEquals(7, loaded.getDepartmentId());

        dao.delete(loaded);
        // The cache is cleared again so a null from load proves the row is gone from the table,
        // not just from the cache.
        dao.detachAll();
        assertNull(dao.load(rowId));
    }
}
