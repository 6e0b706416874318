// Stand-in for the stark framework's StkTagResBean: one tag of the resource API (filled by Gson from its answer).
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
