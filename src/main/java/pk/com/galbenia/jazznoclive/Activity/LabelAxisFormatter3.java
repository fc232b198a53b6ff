package pk.com.galbenia.jazznoclive.Activity;

class LabelAxisFormatter3 implements b.c.a.a.e.d_2 {
    TrendAnalysisFragment owner;
    String[] labels;
    LabelAxisFormatter3(TrendAnalysisFragment owner, String[] labels){
        this.owner = owner;
        this.labels = labels;
    }
    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // Truncates the axis value, so 2.7 reads labels[2]; an index outside labels throws.
        return labels[(int) value];
    }
}
