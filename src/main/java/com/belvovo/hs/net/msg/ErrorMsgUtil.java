/*
 * Turns any Throwable from a request into an ErrorMsg whose text suits a user for common network
 * failures. For other errors it keeps the exception's own message.
 */
package com.belvovo.hs.net.msg;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * 异常转换,参数为Throwable表示可以转换所有异常对象(Exception,Error)
 */
public class ErrorMsgUtil {

    public static ErrorMsg getErrorMsg(Throwable e) {
        ErrorMsg errorMsg = new ErrorMsg(e.getMessage());
        // The branch order matters. ConnectException, UnknownHostException and
        // SocketTimeoutException are all IOExceptions, so checking IOException first would hide
        // their specific text. A non-IO error keeps getMessage(), which may be null.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            //网络连接失败
            errorMsg.setMsg("网络连接失败");
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            //网络请求超时
            errorMsg.setMsg("网络连接超时");
        } else if (e instanceof IOException) {
            //其他IO异常
            errorMsg.setMsg("网络连接异常");
        }
        return errorMsg;
    }
}
