/*
 * Business-layer response for one account's details, with the code and description inherited from
 * the base response. The business service fills it by copying same-named properties from the
 * stored account details record.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.ability.bo.FscAccountAttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQueryAccountDetailBusiRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 8196478938503668750L;
    /**
     * Sub-account number, filled like the other fields only when the record has a matching
     * property.
     */
    private String subAccountNo;

    /**
     *所属公司id
     */
    private String legalOrgId;

    /**
     *所属公司名称
     */
    private String legalOrgName;

    /**
     *前置流水号
     */
    private String frontSeqNo;

    /**
     账户号
     */
    private String accountNo;
    /**
     开户行名称
     */
    private String depositBankNam;

    /**
     * 附件
     */
    private List<FscAccountAttachmentBO> attachmentList;

}
