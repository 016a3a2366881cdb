/*
 * Stand-in for PaymentInsMapper of the platform's payment centre (payment) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.payment.pay.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.payment.pay.dao.po.PaymentInsPageReqPo;
import com.zenronix.payment.pay.dao.po.PaymentInsPo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PaymentInsMapper {

    List<PaymentInsPo> queryAllPaymentIdAndName(PaymentInsPo paymentInsPo);

    List<PaymentInsPo> queryPaymentInfWithPage(@Param("page") Page<PaymentInsPageReqPo> page, @Param("paymentInsPageReqPo") PaymentInsPageReqPo paymentInsPageReqPo);
}
