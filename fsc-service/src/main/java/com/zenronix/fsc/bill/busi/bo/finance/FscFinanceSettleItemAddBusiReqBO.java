/*
 * Request data for adding settlement items: ids, integer type codes and related orders. Because
 * @Data is used without callSuper, equals and hashCode compare only the fields declared here.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class FscFinanceSettleItemAddBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 473734239111065774L;

    private Long fscOrderId;

    private Long contractId;

    private Integer makeType;

    private Integer receiveType;

    private List<RelOrderBO> relOrderList;

    private Integer settleType;

    private Integer operateType;

    private Integer payType;

    /**
     * A map holds at most one FscOrderInfoBO per Long key, so duplicate keys collapse to one
     * entry.
     */
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
}
