/*
 * MyBatis mapper for bank pay log rows: one lookup by a PO and a paged list whose filter is bound
 * under the short name po.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscBankPayLogPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FscBankPayLogMapper {

    FscBankPayLogPo getModelBy(FscBankPayLogPo fscBankPayLogPo);

    List<FscBankPayLogPo> getListPage(@Param("po") FscBankPayLogPo fscBankPayLogPo, @Param("page") Page<FscBankPayLogPo> page);
}
