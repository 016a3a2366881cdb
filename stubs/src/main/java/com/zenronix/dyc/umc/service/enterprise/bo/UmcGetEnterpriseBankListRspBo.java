/*
 * Stand-in for UmcGetEnterpriseBankListRspBo of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.umc.service.enterprise.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcGetEnterpriseBankListRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<UmcEnterpriseBankBo> enterpriseBankBoList;

    private String creditNo;
}
