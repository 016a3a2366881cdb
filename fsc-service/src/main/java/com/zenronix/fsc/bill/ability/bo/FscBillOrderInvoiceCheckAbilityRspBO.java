/*
 * Response to an invoice check on a settlement order. It pairs the current and new invoice headers
 * and item lists with the result of comparing them. It also carries a summary of the settlement
 * order and paging counters, and its equality compares the inherited FscRspBaseBO fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderInvoiceCheckAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -5627769214141133261L;
    //---------结算单信息
    //结算单Id
    private Long orderId;
    //结算单编号
    private String orderNo;
    //供应商名称
    private String supplierName;
    //创建人
    private String createOperName;
    //创建时间
    private Date createTime;
    //结算单数量
    private Integer orderNum;
    //结算单金额
    private BigDecimal orderAmt;
    //---------结算单信息

    //---------发票信息

    //当前发票信息
    private InvoiceBO preInvoice;
    //新发票信息
    private InvoiceBO afterInvoice;

    //---------发票信息

    //---------商品信息
    //当前发票商品信息
    private List<InvoiceItemBO> preItems;

    //新发票商品信息
    private List<InvoiceItemBO> afterItems;

    //-----------比较结果
    private InvoiceCmpResultBO invoiceCmpResult;

    /**
     * For paging, pageNo is the current page and recordsTotal is the number of records. The total
     * field below counts pages, not records.
     */
    @DocField(value="当前页")
    private Integer pageNo;

    @DocField(value = "记录总数")
    private Integer recordsTotal;

    @DocField(value = "总页数")
    private Integer total;

}
