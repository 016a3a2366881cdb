/*
 * Response carrying created order ids together with the intermediate-table order records; both
 * lists stay null until set, and nothing here keeps their sizes or order in step.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Data
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscOrderCreateBusiServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8550053998337559971L;
    /**
     * 结算单id列表
     */
    private List<Long> fscOrderIds;

    /**
     * 中间表结算单列表
     */
    private List<BkFscOrderPO> bkFscOrderPoList;

}
