package com.jd.open.api.sdk.domain.etms;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the JD open API SDK's waybill trace types (not served by any public registry):
 * the trace entry fsc reads.
 */
public class TraceQueryJsf implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One step of a waybill's trace.
     */
    @Data
    public static class TraceDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        /** Title of the trace step, e.g. "终止揽收" or "下单取消". */
        private String opeTitle;
    }
}
