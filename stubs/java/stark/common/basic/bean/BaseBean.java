// Stand-in for the stark framework's BaseBean: serializable base of the app's beans.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
