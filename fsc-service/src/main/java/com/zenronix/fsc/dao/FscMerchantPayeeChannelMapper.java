/*
 * Declares the MyBatis mapper for FscMerchantPayeeChannelPO rows: the nine PO-driven methods plus
 * one more update that takes a single PO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscMerchantPayeeChannelPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 商户收款信息管理渠道表 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscMerchantPayeeChannelMapper {

    int insert(FscMerchantPayeeChannelPO record);

    int deleteBy(FscMerchantPayeeChannelPO record);

    int updateById(FscMerchantPayeeChannelPO clause);

    int updateBy(@Param("set") FscMerchantPayeeChannelPO set, @Param("where") FscMerchantPayeeChannelPO where);

    int getCheckBy(FscMerchantPayeeChannelPO record);

    /**
     * Single-object return: null when nothing matches, an exception when the statement yields
     * several rows.
     */
    FscMerchantPayeeChannelPO getModelBy(FscMerchantPayeeChannelPO record);

    List<FscMerchantPayeeChannelPO> getList(FscMerchantPayeeChannelPO record);

    List<FscMerchantPayeeChannelPO> getListPage(FscMerchantPayeeChannelPO record, Page<FscMerchantPayeeChannelPO> page);

    void insertBatch(List<FscMerchantPayeeChannelPO> list);

    /**
     * Takes one PO rather than a set/where pair, so whatever the statement reads comes from that
     * one object's fields.
     */
    int updateEnableMerchantPayeeChannel(FscMerchantPayeeChannelPO fscMerchantPayeeChannelPO);
}
