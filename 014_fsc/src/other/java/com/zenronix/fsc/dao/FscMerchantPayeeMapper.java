/*
 * Declares the MyBatis mapper for FscMerchantPayeePO rows, offering PO-driven insert, delete,
 * update, check, single and list lookups, paged lookup and batch insert.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscMerchantPayeePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 商户收款信息管理表 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscMerchantPayeeMapper {

    int insert(FscMerchantPayeePO record);

    int deleteBy(FscMerchantPayeePO record);

    int updateById(FscMerchantPayeePO clause);

    int updateBy(@Param("set") FscMerchantPayeePO set, @Param("where") FscMerchantPayeePO where);

    /**
     * Declared int, so if the statement's result is null MyBatis throws a binding error instead of
     * returning zero.
     */
    int getCheckBy(FscMerchantPayeePO record);

    FscMerchantPayeePO getModelBy(FscMerchantPayeePO record);

    List<FscMerchantPayeePO> getList(FscMerchantPayeePO record);

    List<FscMerchantPayeePO> getListPage(FscMerchantPayeePO record, Page<FscMerchantPayeePO> page);

    void insertBatch(List<FscMerchantPayeePO> list);

}
