/*
 * Carries a single e-commerce institution reconciliation call. It bundles inputs such as related
 * orders, accept ids and other numbers with response objects from other services: the
 * order-account check and the accept-order list query.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscEcomJdOrderDetailBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillCheckOrderAccountRspBO;
import com.zenronix.fsc.po.FscCheckResultPO;
import lombok.Data;

import java.util.List;

/**
 * @Title FscBillEcomCheckBusiReqBO
 * @Description 机构对账参数类商城
 */
@Data
public class FscBillEcomCheckBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7631705861099496661L;
    private Long operSn;
    private List<RelOrderBO> relOrderList;
    private FscBillCheckOrderAccountRspBO checkOrderAccountRspBO;
    private List<FscEcomJdOrderDetailBO> jdOrderDetailBOS;
    private List<Long> acceptIds;
    private FscAcceptOrderListQueryAtomRspBO queryAtomRspBO;
    /**
     * Check result records, kept in persistence object form.
     */
    private List<FscCheckResultPO> fscCheckResultPoList;
    private List<String> otherNos;
    /**
     * Boxed Integer, so it stays null until set.
     */
    private Integer errorFlag;

    /**
     * 电商平台类型
     */
    private String ecomType;
}
