package pk.com.galbenia.jazznoclive.Activity;

class DownloadAxisLabelFormatter implements b.c.a.a.e.d_2 {
    final FragmentBusVeonDownload download;
    final String[] labels;

    DownloadAxisLabelFormatter(FragmentBusVeonDownload fragmentBusVeonDownload, String[] strArr) {
        this.download = fragmentBusVeonDownload;
        this.labels = strArr;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        String[] strArr = this.labels;
        // The float is truncated, so 2.7 picks labels[2]; any position past the end of the array
        // returns null.
        return strArr.length > ((int) value) ? strArr[(int) value] : null;
    }
}
