/*
 * Stand-in for PRelPaymentBillParaMapper of the platform's payment centre (payment) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.PRelPaymentBillParaPo;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PRelPaymentBillParaMapper {

    List<PRelPaymentBillParaPo> selectListByCondition(PRelPaymentBillParaPo pRelPaymentBillParaPo);
}
