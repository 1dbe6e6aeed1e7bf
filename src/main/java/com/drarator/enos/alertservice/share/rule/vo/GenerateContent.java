/*
 * Serializable value object for a content entry: identifier, localized description, model,
 * organization, alert type and sub-type, tags and source, with Lombok-generated accessors,
 * equality and constructors.
 */
package com.drarator.enos.alertservice.share.rule.vo;

import com.drarator.enos.alertservice.share.common.i18n.StringI18n;
import com.drarator.enos.commons.restrict.annotation.EnosRestrict;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GenerateContent implements Serializable {

  private String contentId;
  private StringI18n contentDesc; // 国际化
  private String modelId;
  private String orgId;
  private String alertTypeId;
  private String subAlertTypeId;

  /**
   * No initializer, so tags stays null after the no-argument constructor until it is set.
   */
  @EnosRestrict(type = EnosRestrict.RestrictType.TAG)
  private Map<String, String> tags;

  private String source;

}
