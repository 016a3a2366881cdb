/*
 * MyBatis mapper for new-merchant rows offering lookup, list, paged list, single and batch insert,
 * and a conditional update.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import java.util.ArrayList;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscMerchantNewPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscMerchantNewMapper {

    FscMerchantNewPO getModelBy(FscMerchantNewPO fscMerchantNewPO);

    List<FscMerchantNewPO> getList(FscMerchantNewPO fscMerchantNewPo);

    int insert(FscMerchantNewPO fscMerchantNewPoInsert);

    /**
     * The first argument holds the new values and the second the filter, each bound under its own
     * name; swapping them updates the wrong rows.
     */
    int updateBy(@Param("fscMerchantNewPoSet") FscMerchantNewPO fscMerchantNewPoSet, @Param("fscMerchantNewPoWhere") FscMerchantNewPO fscMerchantNewPoWhere);

    int insertBatch(ArrayList<FscMerchantNewPO> fscMerchantNewPoS);

    List<FscMerchantNewPO> getListPage(@Param("fscMerchantNewPo") FscMerchantNewPO fscMerchantNewPo, @Param("page") Page<FscMerchantNewPO> page);
}
