/*
 * Stand-in for UmcLdOrgInfoDetailBO of the platform's user centre (dyc.umc): the LianDong
 * organisation detail with the fields this program reads.
 */
package com.zenronix.dyc.umc.service.ldOrganization.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcLdOrgInfoDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 管区编号 */
    private String pbNum;

    /** 收款公司主键 */
    private String pbPkCorp;

    /** 收款公司名称 */
    private String pbCorpName;
}
