/*
 * Hands out document serial numbers per bill type from injected OrderSequence beans. getSn picks
 * the sequence for the type. Most types get the current day as a yyyyMMdd number times one million
 * plus the next sequence value, while the service request log type gets the raw sequence value.
 * getSnAsString turns that number into text, prefixing the type's code for every type except the
 * service request log.
 */
package com.zenronix.fsc.settle.atom;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.settle.enums.BillType;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @function <b>单据序列号生成工具</b>
 */
@Service("payBillSNService")
public class BillSNService {


    private static final Logger LOGGER = LoggerFactory.getLogger(BillSNService.class);
    @Resource(name = "invoiceNotificationSeq")
    private OrderSequence invoiceNotificationSeq;
    @Resource(name = "payableSeq")
    private OrderSequence payableSeq;
    @Resource(name = "recvableSeq")
    private OrderSequence recvableSeq;
    @Resource(name = "payApplicationSeq")
    private OrderSequence payApplicationSeq;
    @Resource(name = "purchaseStorageSeq")
    private OrderSequence purchaseStorageSeq;
    @Resource(name = "materialSeq")
    private OrderSequence materialSeq;
    @Resource(name = "invoiceApplication")
    private OrderSequence invoiceApplication;
    @Resource(name = "stockOutSeq")
    private OrderSequence stockOutSeq;
    @Resource(name = "orderIdSeq")
    private OrderSequence orderIdSeq;
    @Resource(name = "publicSeqNoService")
    private OrderSequence publicSeqNoService;
    @Resource(name = "publicSeqNoService2")
    private OrderSequence publicSeqNoService2;

    /**
     * 获取编号
     */
    public String getSnAsString(BillType sourceType) {
        String sn = "";
        // getSn runs first and throws a BusinessException with code 0001 for a null type.
        Long sequence = getSn(sourceType);
        if (sourceType != null) {
            if (sourceType == BillType.SERVICE_REQ_LOG) {
                sn = String.valueOf(sequence);
            } else {
                // The type code and the decimal digits of the number are joined with no separator.
                sn = sourceType.getCode() + sequence;
            }
        }
        return sn;
    }

    public Long getSn(BillType billType) {
        if (billType == null) {
            throw new BusinessException("0001", "单据类型不允许为空");
        }
        OrderSequence orderSequence = null;
        // 默认为0
        long result = 0L;
        // Service request log ids skip the date prefix and are returned straight from
        // publicSeqNoService; a sequence failure is rethrown with the underlying message.
        if (billType == BillType.SERVICE_REQ_LOG) {
            orderSequence = publicSeqNoService;
            try {
                result = orderSequence.nextId();
            } catch (Exception e) {
                LOGGER.error(e.getMessage());
                throw new BusinessException("18000", e.getMessage());
            }
            return result;
        } else if (billType == BillType.INVOICE_NOTIFYCATION) {
            orderSequence = invoiceNotificationSeq;
        }
        // 应付
        else if (billType == BillType.PAYABLE_ACCOUNT) {
            orderSequence = payableSeq;
        }
        // 应收
        else if (billType == BillType.RECVABLE_ACCOUNT) {
            orderSequence = recvableSeq;
        }
        // 付款申请单
        else if (billType == BillType.PAY_APPLICATION) {
            orderSequence = payApplicationSeq;
        }
        // 采购入库单
        else if (billType == BillType.PURCHASE_STORAGE) {
            orderSequence = purchaseStorageSeq;
        }
        // 物资领用单
        else if (billType == BillType.MATERIAL_COLLECT) {
            orderSequence = materialSeq;
            // 发票申请单
        } else if (billType == BillType.INVOICE_APPLICATION) {
            orderSequence = invoiceApplication;
            // 销售出库单
        } else if (billType == BillType.STOCK_OUT) {
            orderSequence = stockOutSeq;
        } else if (billType == BillType.ORDER_ID) {
            // 订单ID
            orderSequence = orderIdSeq;
        } else if (billType == BillType.INCOME_CALC) {
            orderSequence = publicSeqNoService2;

        } else if (billType == BillType.INVOICE_RETURN) {
            orderSequence = publicSeqNoService2;
        }
        // For day value D and next id 123 the result is D followed by 000123. Ids of a million or
        // more add into the date digits.
        try {
            // A type that matches none of the branches leaves no sequence selected, and the method
            // returns 0.
            if (null != orderSequence) {
                //时间*1000000+序列号
                result = dateToLong() * 1000000 + orderSequence.nextId();
            }
        } catch (Exception e) {
            LOGGER.error("生成序列号异常" + e.getMessage());
            throw new BusinessException("18000", "生成序列号异常");
        }
        return result;
    }

    private long dateToLong() {
        // A new formatter is created per call, since SimpleDateFormat is not thread-safe; the day
        // follows the JVM default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String currentTimeStr = format.format(new Date());
        return Long.valueOf(currentTimeStr);
    }
}
