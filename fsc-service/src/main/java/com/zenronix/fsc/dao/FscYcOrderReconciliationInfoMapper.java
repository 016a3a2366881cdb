/*
 * MyBatis mapper for order reconciliation info rows keyed by order number: select or delete by a
 * list of numbers, a batch insert, and a deleteAll without criteria.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscYcOrderReconciliationInfoPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscYcOrderReconciliationInfoMapper {

    List<FscYcOrderReconciliationInfoPO> selectYCOrderReconciliationInfoByOrderNoList(List<String> list);

    int deleteOrderNo(List<String> orderNos);

    int insertBatch(List<FscYcOrderReconciliationInfoPO> poList);

    int deleteAll();
}
