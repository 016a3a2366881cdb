/*
 * MyBatis mapper for need-pay query item info rows, returning either one row or a list by balance
 * for the given filter object.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscNeedPayQryItemInfoPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_need_pay_qry_item_info
 */
@Mapper
public interface FscNeedPayQryItemInfoMapper {

    FscNeedPayQryItemInfoPO getModelBy(FscNeedPayQryItemInfoPO fscNeedPayQryItemInfoPo);

    List<FscNeedPayQryItemInfoPO> getListByBalance(FscNeedPayQryItemInfoPO fscNeedPayQryItemInfoPo);
}
