/*
 * Stand-in for CashierTemplateMapper of the platform's payment centre (payment) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.CashierTemplatePo;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CashierTemplateMapper {

    CashierTemplatePo queryCashierTemplateById(String string);

    List<CashierTemplatePo> queryCashierTemplateByCondition(CashierTemplatePo cashierTemplatePo);

    CashierTemplatePo queryCashierTemplateById(Long long0Arg);
}
