package com.zenronix.fsc.external.utils;

/**
 * 外部系统 HTTP(S) 调用工具，同 com.zenronix.fsc.utils.SSLClient。
 */
public class SSLClient extends com.zenronix.fsc.utils.SSLClient {

    private SSLClient() {
    }
}
