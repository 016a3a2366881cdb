/*
 * Declares the MyBatis mapper for FscMerchantPO rows; beyond the common PO-driven methods it reads
 * a Date from the database, runs two more queries that take a Page (one returning
 * FscAccountCreditPO rather than FscMerchantPO), returns Long ids for a pay-object id, and has
 * extra update and list methods.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscAccountCreditPO;
import com.zenronix.fsc.po.FscMerchantPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 商户 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscMerchantMapper {

    int insert(FscMerchantPO record);

    int deleteBy(FscMerchantPO record);

    int updateById(FscMerchantPO clause);

    int updateBy(@Param("set") FscMerchantPO set, @Param("where") FscMerchantPO where);

    int getCheckBy(FscMerchantPO record);

    FscMerchantPO getModelBy(FscMerchantPO record);

    List<FscMerchantPO> getList(FscMerchantPO record);

    List<FscMerchantPO> getListPage(FscMerchantPO record, Page<FscMerchantPO> page);

    void insertBatch(List<FscMerchantPO> list);

    /**
     * Takes no arguments; the Date comes from the statement's result rather than from the
     * application's clock.
     */
    Date getDBDate();

    List<FscMerchantPO> queryPage(FscMerchantPO fscMerchantPO, Page<FscMerchantPO> fscMerchantPOPage);

    List<FscAccountCreditPO> selectCreditInfoPage(FscAccountCreditPO queryParams, Page<FscAccountCreditPO> fscAccountCreditPOPage);

    List<Long> selectByPayObjId(Long payObjId);

    int update(FscMerchantPO fscMerchantPO);

    /**
     * The list is exposed to the statement as list, and the result holds FscMerchantPO rows whose
     * count need not match the input's.
     */
    List<FscMerchantPO> selectModelSettleBatch(@Param("list") List<FscMerchantPO> merchantPoList);

    List<FscMerchantPO> getListOrgId(FscMerchantPO fscMerchantPO);

    int updateStatus(FscMerchantPO merchantPO);

}
