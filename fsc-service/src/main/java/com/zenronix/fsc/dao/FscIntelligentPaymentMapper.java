/*
 * MyBatis mapper with a single insert for intelligent payment rows.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscIntelligentPaymentPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscIntelligentPaymentMapper {

    int insert(FscIntelligentPaymentPO fscIntelligentPaymentPO);
}
