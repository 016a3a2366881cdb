/*
 * Serializable response holder with a code and a description, plus three string slots: a redirect
 * URL, an HTML body and a URL.
 */
package com.zenronix.fsc.pay.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscMemFeePayBillAtomRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private String redirectUrl;

    private String htmlBody;

    private String url;
}
