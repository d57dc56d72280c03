/*
 * Contract for writing creation and update timestamps onto any entity object.
 */
package com.ixdadex.newremote;

import java.util.Date;

public interface DateStamper {

    void setCreatedAt(Object entity, Date timestamp);

    void setUpdatedAt(Object entity, Date timestamp);
}
