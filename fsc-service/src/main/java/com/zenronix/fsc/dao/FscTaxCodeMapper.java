/*
 * MyBatis mapper that lists the tax code rows matching the fields of an FscTaxCodePO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscTaxCodePO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_tax_code
 */
@Mapper
public interface FscTaxCodeMapper {

    List<FscTaxCodePO> getList(FscTaxCodePO taxCodePO);
}
