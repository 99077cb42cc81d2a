// Stand-in for leobert rvdecoration's GroupDataSet: names the group of each adapter position.
package osp.leobert.android.rvdecoration.listener;

public interface GroupDataSet {
    String getGroupName(int position);
}
