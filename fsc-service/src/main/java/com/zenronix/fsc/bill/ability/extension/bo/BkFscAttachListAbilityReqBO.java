/*
 * Paged attachment query: ReqPage supplies the paging fields, these filters narrow by order,
 * invoice and attachment type, and equality includes inherited fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

/***
 * @description 分页附件列表查询能力请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscAttachListAbilityReqBO extends ReqPage {

    private static final long serialVersionUID = 1L;

    /**
     * 付款单ID
     */
    private Long fscOrderId;
    /**
     * 发票ID
     */
    private Long invoiceId;

    /**
     * 附件类型
     */
    private Integer attachmentType;

}
