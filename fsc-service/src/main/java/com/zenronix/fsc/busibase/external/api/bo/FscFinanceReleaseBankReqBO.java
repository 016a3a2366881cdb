/*
 * Request pairing a token string with a list of Long guids; nothing here checks whether the list
 * is null or empty.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceReleaseBankReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String token;

    private List<Long> guids;
}
