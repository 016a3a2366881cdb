/*
 * Looks up, lists, batch-inserts and conditionally updates charge item rows through MyBatis
 * statements defined in XML.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscChargeItemInfoPO;
import java.util.ArrayList;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_charge_item_info
 */
@Mapper
public interface FscChargeItemInfoMapper {

    FscChargeItemInfoPO getModelBy(FscChargeItemInfoPO fscChargeItemInfoPo);

    List<FscChargeItemInfoPO> getList(FscChargeItemInfoPO fscChargeItemInfoPo);

    int insertBatch(ArrayList<FscChargeItemInfoPO> fscChargeItemInfoPoList);

    int updateBy(@Param("fscChargeItemInfoPoModel") FscChargeItemInfoPO fscChargeItemInfoPoModel, @Param("fscChargeItemInfoPoWhere") FscChargeItemInfoPO fscChargeItemInfoPoWhere);
}
