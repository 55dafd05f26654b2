package com.ww.loginlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.ww.commonlibrary.bean.login.LoginBeanOverSea;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.commonlibrary.viewmodel.LoginViewModel;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import logging.LogUtils;
import stubserver.StubServer;
import utils.ScreenUtils;

/** The account requests of LoginViewModel against the stub server: log in, register, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccountRequestTest {
    private StubServer server;
    private LoginViewModel vm;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        LogUtils.baseUrl = server.baseUrl();
        vm = new LoginViewModel();
    }

    @After
    public void stop() {
        server.stop();
    }

    static <T> BaseProcessData<T> await(LiveData<BaseProcessData<T>> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull("no reply", data.getValue());
        return data.getValue();
    }

    private BaseProcessData<LoginBeanOverSea> login(String email, String password) throws InterruptedException {
        HashMap<String, String> p = new HashMap<>();
        p.put("username", email);
        p.put("password", ScreenUtils.encode(password));
        p.put("loginType", "3");
        return await(new LoginViewModel().loginOverSea(p, null));
    }

    @Test
    public void seededAccountLogsInAndWrongPasswordIsRefused() throws Exception {
        BaseProcessData<LoginBeanOverSea> ok = login("demo@example.com", "123456");
        assertTrue(ok.isSuccess());
        assertNotNull(ok.getData().getAppLoginToken());
        assertEquals(2, ok.getData().getBindImeis().size());
        BaseProcessData<LoginBeanOverSea> bad = login("demo@example.com", "654321");
        assertFalse(bad.isSuccess());
        assertEquals("wrong account or password", bad.getMsg());
    }

    @Test
    public void registerThenForgetPasswordThenLogIn() throws Exception {
        HashMap<String, String> p = new HashMap<>();
        p.put("email", "new@example.com");
        p.put("type", "1");
        assertTrue(await(vm.sendCodeOverSea(p, null)).isSuccess());
        p.put("emailCode", server.lastCode("new@example.com"));
        p.put("password", ScreenUtils.encode("secret1"));
        assertTrue(await(vm.registerOverSea(p, null)).isSuccess());
        assertTrue(login("new@example.com", "secret1").isSuccess());

        HashMap<String, String> f = new HashMap<>();
        f.put("email", "new@example.com");
        f.put("type", "2");
        assertTrue(await(new LoginViewModel().sendCodeOverSea(f, null)).isSuccess());
        f.put("emailCode", server.lastCode("new@example.com"));
        f.put("password", ScreenUtils.encode("secret2"));
        assertTrue(await(vm.forgetPwdOverSea(f, null)).isSuccess());
        assertFalse(login("new@example.com", "secret1").isSuccess());
        assertTrue(login("new@example.com", "secret2").isSuccess());
    }
}
