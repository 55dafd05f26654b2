package app.recycler;
// TEMPORARY (renewinstr helper's local test only; deleted before landing)
public abstract class ItemClickHolder { public Listener itemClickListener; public interface Listener { void onClick(int position); } }
