/*
 * Holds the order, tenant, paging and invoice-log fields of an invoice-submit message; Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 类说明:发送开票提交消息
 */
@Data
public class FscSendMqInvoiceSubmitToSzBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7965639733651979736L;
    private  Long orderId;              //订单id
    private  String orderNo;              //订单编号
    /**
     * Defaults to false, not null, so a request that never sets it skips the service-fee path.
     */
    private Boolean serviceFee = false;      //是否走服务费开票
    private  Integer invStatus;            //开票状态

    private  Long sysTenantId; //租户id
    private  String sysTenantName; //租户名称
    private  Integer pageNo;    //每页开始的索引
    private  Integer pageSize;    //每页结束的索引

    private  Long invoiceLogId;    //发票编号id

    //最后一次发送的标识
    private Integer lastMark;
}
