package com.zenronix.fsc.external.utils;

/**
 * ESB 报文组装工具，同 com.zenronix.fsc.utils.EsbParamUtil。
 */
public class EsbParamUtil extends com.zenronix.fsc.utils.EsbParamUtil {
}
