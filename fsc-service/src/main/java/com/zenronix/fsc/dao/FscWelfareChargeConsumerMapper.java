/*
 * MyBatis mapper for welfare charge consumer rows: a paged query, a lookup, an insert and several
 * updates, including use amount, refund and the list-wide updateBack.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscWelfareChargeConsumerPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscWelfareChargeConsumerMapper {

    /**
     * The criteria and the Page object reach the statement under the names
     * fscWelfareChargeConsumerPO and page.
     */
    List<FscWelfareChargeConsumerPO> queryAllByLimitPage(@Param("fscWelfareChargeConsumerPO") FscWelfareChargeConsumerPO fscWelfareChargeConsumerPO, @Param("page") Page<FscWelfareChargeConsumerPO> page);

    /**
     * Takes the whole list in one call, and the statement sees it as list.
     */
    int updateBack(List<FscWelfareChargeConsumerPO> list);

    FscWelfareChargeConsumerPO getModelBy(FscWelfareChargeConsumerPO fscWelfareChargeConsumerPO);

    int updateUseAmount(FscWelfareChargeConsumerPO fscWelfareChargeConsumerPO);

    int insert(FscWelfareChargeConsumerPO fscWelfareChargeConsumerPO);

    int update(FscWelfareChargeConsumerPO fscWelfareChargeConsumerPO);

    int updateByRefund(FscWelfareChargeConsumerPO fscWelfareChargeConsumerPO);
}
