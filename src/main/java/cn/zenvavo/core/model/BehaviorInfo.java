/*
 * Empty serializable element of a lesson's behavior list; holds no data.
 */
package cn.zenvavo.core.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class BehaviorInfo implements Serializable {

    private static final long serialVersionUID = 3918457226804531297L;
}
