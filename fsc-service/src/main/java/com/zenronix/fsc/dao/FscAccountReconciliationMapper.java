/*
 * MyBatis mapper for reconciliation rows: fetch one, insert one and update one, each method taking
 * the PO as its only parameter.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscAccountReconciliationPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAccountReconciliationMapper {

    FscAccountReconciliationPO getModelBy(FscAccountReconciliationPO fscAccountReconciliationPO);

    int insert(FscAccountReconciliationPO fscAccountReconciliationPO);

    int update(FscAccountReconciliationPO fscAccountReconciliationPO);
}
