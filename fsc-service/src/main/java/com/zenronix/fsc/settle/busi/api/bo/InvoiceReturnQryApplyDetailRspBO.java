/*
 * Response for one invoice-return application detail: creator contact data, the two remarks, the
 * return type with its description, and a list of detail item rows.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InvoiceReturnQryApplyDetailRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String authRemark;

    private String createMail;

    private String createOrg;

    private String createPhone;

    private String createUser;

    private String returnRemark;

    /**
     * Raw type value; typeDescr below holds its readable text.
     */
    private String type;

    private String typeDescr;

    private List<InvoiceReturnQryApplyDetailItemRspBO> detailItemList;
}
