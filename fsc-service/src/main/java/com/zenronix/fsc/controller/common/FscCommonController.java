/*
 * Registers a REST controller under the fsc/common/ path prefix that defines no endpoints.
 */
package com.zenronix.fsc.controller.common;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fsc/common/")
public class FscCommonController {
}
