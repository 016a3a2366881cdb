/*
 * Stand-in for UmcQryCorporateOrgInfoListRspBo of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.umc.service.corporateOrgInfo.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryCorporateOrgInfoListRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private List<UmcCorporateOrgInfoBo> umcCorporateOrgInfoBos;
}
