package pk.com.galbenia.jazznoclive.Activity;

class MfsTrnSumAxisFormatter implements b.c.a.a.e.d_2 {
    MFS_TrnSumActivity activity;
    String[] labels;
    MfsTrnSumAxisFormatter(MFS_TrnSumActivity activity, String[] labels){
        this.activity = activity;
        this.labels = labels;
    }
    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // Past the last label this returns null, so with 3 labels a value of 3 gives null; values
        // of -1 or below still throw.
        if(labels.length > (int)value)
            return labels[(int)value];
        else
            return null;
    }
}
