/*
 * Holds one pay channel and method setting with its JSON payload, display strings, remark and
 * last-update operator and time, all as Strings; Lombok @Data adds accessors.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscMerchantPayeeChannelDataBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String updateOperName;

    private String updateOperId;

    private String updateTime;

    private String remark;

    private String payChannel;

    private String payMethod;

    private String payJson;

    private String payMethodStr;

    private String payChannelStr;
}
